/*
 * Checks that a string is a dotted IPv4 address of four decimal parts, each from 0 to 255, and
 * prints a message for some rejections.
 */
package ixdavex.util.net;

import java.util.StringTokenizer;

public class IPor {

	public static boolean isCorrect(String ip) {
		// The 15-character cap leaves at most nine digits per part, so parseInt below cannot
		// overflow; a null ip throws NullPointerException.
		if ( ip.length() > 15 )
			return false;
		// The tokenizer skips empty parts, so a leading, trailing or doubled dot is refused here.
		if (ip.startsWith(".") || ip.endsWith(".") || ip.indexOf("..") != -1)
			return false;
		StringTokenizer st = new StringTokenizer(ip, ".", false);
		System.out.println("Token Total: " + st.countTokens());
		if (st.countTokens() != 4)
			return false;

		while (st.hasMoreElements()) {
			String token = st.nextToken();
			for (int i = 0; i < token.length(); i++) {
				if (token.charAt(i) < '0' || token.charAt(i) > '9') {
					System.out.println("您输入的IP中除了数字和.还包括了其他字符!请重新输入.");
					return false;
				}
			}

			int segment = Integer.parseInt(token);
			if (segment > 255 || segment < 0) {
				System.out.println("您输入的IP段不在0~255之间！请重新输入");
				return false;
			}
		}
		return true;
	}
	
	private IPor() {	}
}
