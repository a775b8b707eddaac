/*
 * Drives Microsoft Word through the JACOB COM bridge to build a document. The constructor starts
 * the Word application, openWord sets its visibility, and createNewDocument adds a document and
 * caches the Selection that the text, paragraph and picture methods type at. Font settings stored
 * in fields by setDefault are applied by the one-argument insertText, while the five-argument form
 * sets the font for its own text. closeDocument and exit end the session, and exit also releases
 * the COM thread, so it comes last.
 */
package ixdavex.util.io;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComThread;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class WordOperator {

    private static final long serialVersionUID = -1359228308490080842L;

    /**
     * Shows the order the calls need: open Word, create a document, write, then print, close and
     * quit.
     */
    public static void main(String[] args) {
        WordOperator word = new WordOperator();
        word.openWord(true);
        word.createNewDocument();
        word.setAlign("1");
        word.insertText("\u5de5\u4f5c\u62a5\u544a", "1", "0", "0,0,0,0", "15");
        word.newGraph();
        word.setAlign("0");
        String s = "\t\u968f\u7740\u4fe1\u606f\u6280\u672f\u7684\u53d1\u5c55,";
        word.setDefault("1", "1", "0,0,0,0", "12");
        word.insertText(s);
        word.setDefault("0", "0", "0,255,0,0", "12");
        word.insertText("Internet\u5df2\u7ecf\u8fc5\u901f\u8d70\u8fdb\u4e86\u5343\u5bb6\u4e07\u6237\uff0c\u8d70\u8fdb\u4e86\u4e16\u754c\u7684\u6bcf\u4e2a\u89d2\u843d\u3002");
        word.newGraph();
        word.setAlign("1");
        word.insertPicture("E:\\EProjects\\codeTest\\old\\9tphoto1-2.jpg");
        word.newGraph();
        word.setAlign("1");
        word.insertText("\u56fe1\u3001J2EE\u67b6\u6784\u56fe");
        word.printFile();
        word.closeDocument();
        word.exit();
    }

    /**
     * These four strings feed the one-argument insertText until setDefault replaces them.
     */
    private String defaultcolor = "0,0,0,0";
    private String defaultbold = "0";
    private String defaultitalic = "0";
    private String defaultsize = "11";
    private Dispatch document = null;
    // application
    private ActiveXComponent MsWordApp = null;
    private Dispatch selection = null;

    // constructor
    public WordOperator() {
        if (MsWordApp == null)
            MsWordApp = new ActiveXComponent("Word.Application");
        ComThread.startMainSTA();
    }

    // not finished yet
    public void blankSpace(int i) {

    }

    public void closeDocument() {
        // Clearing the field means printFile and saveFileAs need a fresh createNewDocument after
        // this.
        Dispatch.call(document, "Close", new Variant(0));
        document = null;
    }

    public void createNewDocument() {
        Dispatch documents = Dispatch.get(MsWordApp, "Documents").toDispatch();
        document = Dispatch.call(documents, "Add").toDispatch();
        selection = Dispatch.get(MsWordApp, "Selection").toDispatch();

    }

    public void exit() {
        if (MsWordApp != null) {
            // Quits Word and drops both handles; the COM thread is released whether or not Word
            // was still open.
            MsWordApp.invoke("Quit", new Variant[] {});
            MsWordApp = null;
            document = null;

        }
        ComThread.Release();
    }

    // not finished yet
    public void firstRowindent() {

    }

    public void insertPicture(String filepath) {
        // Moves the selection down first, then adds the picture as an inline shape at the
        // selection.
        Dispatch.call(selection, "MoveDown");
        Dispatch oImage = Dispatch.get(selection, "InLineShapes").toDispatch();
        Dispatch.call(oImage, "AddPicture", filepath);

    }

    public void insertText(String textToInsert) {
        Dispatch oFont = Dispatch.get(selection, "Font").toDispatch();
        // The font is set on the selection before typing, so it applies to the text typed from
        // here on.
        Dispatch.put(oFont, "Bold", defaultbold);
        Dispatch.put(oFont, "Size", defaultsize);
        Dispatch.put(oFont, "Color", defaultcolor);
        Dispatch.put(oFont, "Italic", defaultitalic);
        Dispatch.call(selection, "TypeText", textToInsert);

    }

    /**
     * Sets the selection font for this text only; the stored defaults stay unchanged, and the
     * one-argument form reapplies them.
     */
    public void insertText(String textToInsert, String isbold, String italic, String color, String size) {
        Dispatch oFont = Dispatch.get(selection, "Font").toDispatch();
        Dispatch.put(oFont, "Bold", isbold);
        Dispatch.put(oFont, "Italic", italic);
        Dispatch.put(oFont, "Size", size);
        Dispatch.put(oFont, "Color", color);
        Dispatch.call(selection, "TypeText", textToInsert);

    }

    public void newGraph() {

        Dispatch.call(selection, "TypeParagraph");

    }

    public void openWord(boolean makeVisible) {
        ComThread.InitMTA();
        Dispatch.put(MsWordApp, "Visible", new Variant(makeVisible));

    }

    public void printFile() {
        Dispatch.call(document, "PrintOut");

    }

    public void saveFileAs(String filename) {
        Dispatch.call(document, "SaveAs", filename);

    }

    public void setAlign(String align) {
        // Reads the Selection from the application on each call instead of using the cached field,
        // then sets the paragraph alignment there.
        Dispatch diselection = MsWordApp.getProperty("Selection").toDispatch();
        Dispatch alignment = Dispatch.get(diselection, "ParagraphFormat").toDispatch();
        Dispatch.put(alignment, "Alignment", align);

    }

    public void setDefault(String bold, String italic, String color, String size) {
        // Only stores the values; they take effect at the next one-argument insertText.
        defaultbold = bold;
        defaultcolor = color;
        defaultsize = size;
        defaultitalic = italic;

    }

}
