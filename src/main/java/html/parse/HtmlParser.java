package html.parse;

import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

public class HtmlParser {

	/**
	 * Returns the Document that Parser.parse yields for the given html text.
	 */
	public static Document parse(String html){
		return Parser.parse(html, "");
	}
	
}
