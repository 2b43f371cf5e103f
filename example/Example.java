/*
 * Splits the second argument with an AnsjAnalyzer of the type named by the first, printing each
 * token with its offsets, then prints the words getKeywordByNature keeps for nature "n".
 */
import org.ansj.analyer.lucene.*;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.*;

// Example <分词类型> <文本>
public class Example {

	public static void main(String[] args) throws Exception {
		try (TokenStream stream = new AnsjAnalyzer(args[0]).tokenStream("content", args[1])) {
			OffsetAttribute offset = stream.addAttribute(OffsetAttribute.class);
			// Lucene requires reset before the first incrementToken and end after the last.
			stream.reset();
			while (stream.incrementToken()) {
				System.out.println(stream.getAttribute(CharTermAttribute.class) + " " + offset.startOffset() + "-" + offset.endOffset());
			}
			stream.end();
		}
		System.out.println("n: " + AnsjAnalyzerUtils.getKeywordByNature(args[1], new String[] {"n"}));
	}
}
