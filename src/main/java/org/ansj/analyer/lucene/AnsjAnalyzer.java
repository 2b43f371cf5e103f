/*
 * Lucene Analyzer that turns field text into tokens through an AnsjTokenizer, with the Ansj
 * segmentation algorithm picked from a type string fixed at construction. createComponents builds
 * the reader and leaves the algorithm choice to getTokenizer.
 */
package org.ansj.analyer.lucene;

import java.io.BufferedReader;
import java.io.StringReader;

import org.ansj.splitWord.analysis.DicAnalysis;
import org.ansj.splitWord.analysis.IndexAnalysis;
import org.ansj.splitWord.analysis.ToAnalysis;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.Tokenizer;

/**
 * 好用 中文分词！
 */
public class AnsjAnalyzer extends Analyzer {

	/**
	 * 分词类型
	 */
	private String type;
	
	/**
	 * Defaults to "index", which getTokenizer sends to the IndexAnalysis branch.
	 */
	public AnsjAnalyzer() {
		this("index");
	}


	public AnsjAnalyzer(String type) {
		this.type = type;
	}

	@Override
	protected TokenStreamComponents createComponents(String fieldName) {
		BufferedReader reader = new BufferedReader(new StringReader(fieldName));
		Tokenizer tokenizer = getTokenizer(reader, type);
		
		return new TokenStreamComponents(tokenizer);
	}

	/**
	 * "user" matches ignoring case but "to" only in exact lower case, so "TO", null or any unknown
	 * type all fall through to IndexAnalysis.
	 */
	private static Tokenizer getTokenizer(BufferedReader reader, String type) {
		Tokenizer tokenizer = null;

		// "to" 为精准分词，其余类型默认使用索引分词
		if ("user".equalsIgnoreCase(type)) {
			tokenizer = new AnsjTokenizer(new DicAnalysis(reader));
		} else if ("to".equals(type)) {
			tokenizer = new AnsjTokenizer(new ToAnalysis(reader));
		} else {
			tokenizer = new AnsjTokenizer(new IndexAnalysis(reader));
		}
		return tokenizer;
	}

}
