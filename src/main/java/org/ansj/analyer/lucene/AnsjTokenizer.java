/*
 * Hands the terms of an ansj Analysis to Lucene as tokens. reset gives the tokenizer's reader to
 * the Analysis, and each incrementToken pulls the next Term, copying its text and offsets.
 */
package org.ansj.analyer.lucene;

import java.io.IOException;

import org.ansj.domain.Term;
import org.ansj.splitWord.Analysis;
import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.tokenattributes.OffsetAttribute;

/**
 * 把 ansj 的分词结果交给 Lucene
 */
public final class AnsjTokenizer extends Tokenizer {

	private final CharTermAttribute termAtt = addAttribute(CharTermAttribute.class);
	private final OffsetAttribute offsetAtt = addAttribute(OffsetAttribute.class);

	private Analysis analysis;

	public AnsjTokenizer(Analysis analysis) {
		this.analysis = analysis;
	}

	@Override
	public boolean incrementToken() throws IOException {
		// Clearing first keeps append from adding this term's text to the previous one.
		clearAttributes();
		Term term = analysis.next();
		// A null term ends the stream.
		if (term == null) {
			return false;
		}
		termAtt.append(term.getName());
		// The end offset is the start plus the name length, so 教室 at 3 becomes 3-5; correctOffset
		// maps both through any char filter.
		offsetAtt.setOffset(correctOffset(term.getOffe()), correctOffset(term.getOffe() + term.getName().length()));
		return true;
	}

	@Override
	public void reset() throws IOException {
		super.reset();
		// super.reset() must run first, since it sets input to the new reader that the Analysis
		// then reads.
		analysis.resetContent(input);
	}
}
