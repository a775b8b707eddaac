/*
 * Stand-in for JACOB's com.jacob.activeX.ActiveXComponent, for tests only, standing for
 * Microsoft Word's Application object. It holds Documents and the Selection; the Selection keeps
 * what is typed into the newest document, its font and paragraph settings are kept as
 * properties, pictures added are kept by path, and SaveAs writes the document's text (one line
 * a paragraph, UTF-8) to the named file. Close, PrintOut and Quit do nothing.
 */
package com.jacob.activeX;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class ActiveXComponent extends Dispatch {

	private Document activeDocument = null;

	public ActiveXComponent(String programId) {
		properties.put("Documents", new Documents());
		properties.put("Selection", new Selection());
	}

	public Variant getProperty(String name) {
		return get(this, name);
	}

	public Variant invoke(String name, Variant[] arguments) {
		return call(this, name);
	}

	protected Variant dispatch(String name, Object argument) {
		if ("Quit".equals(name)) {
			return new Variant(null);
		}
		return super.dispatch(name, argument);
	}

	private Document activeDocument() {
		if (activeDocument == null) {
			throw new IllegalStateException("This command is not available because no document is open.");
		}
		return activeDocument;
	}

	private class Documents extends Dispatch {
		protected Variant dispatch(String name, Object argument) {
			if ("Add".equals(name)) {
				activeDocument = new Document();
				return new Variant(activeDocument);
			}
			return super.dispatch(name, argument);
		}
	}

	private static class Document extends Dispatch {
		private final StringBuffer text = new StringBuffer();

		private final List pictures = new ArrayList();

		protected Variant dispatch(String name, Object argument) {
			if ("SaveAs".equals(name)) {
				try {
					Writer out = new OutputStreamWriter(new FileOutputStream((String) argument), "UTF-8");
					out.write(text.toString());
					out.close();
				} catch (IOException ex) {
					throw new IllegalStateException("Save failed: " + ex.getMessage());
				}
				return new Variant(null);
			}
			if ("Close".equals(name) || "PrintOut".equals(name)) {
				return new Variant(null);
			}
			return super.dispatch(name, argument);
		}
	}

	private class Selection extends Dispatch {
		Selection() {
			properties.put("Font", new Dispatch());
			properties.put("ParagraphFormat", new Dispatch());
			properties.put("InLineShapes", new InLineShapes());
		}

		protected Variant dispatch(String name, Object argument) {
			if ("TypeText".equals(name)) {
				activeDocument().text.append((String) argument);
			} else if ("TypeParagraph".equals(name)) {
				activeDocument().text.append('\n');
			} else if (!"MoveDown".equals(name)) {
				return super.dispatch(name, argument);
			}
			return new Variant(null);
		}
	}

	private class InLineShapes extends Dispatch {
		protected Variant dispatch(String name, Object argument) {
			if ("AddPicture".equals(name)) {
				activeDocument().pictures.add(argument);
				return new Variant(null);
			}
			return super.dispatch(name, argument);
		}
	}

}
