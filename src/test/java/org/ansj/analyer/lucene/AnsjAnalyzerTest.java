/*
 * Checks AnsjAnalyzer and AnsjAnalyzerUtils on short Chinese sentences. tokens() drains a stream
 * into "word start-end" strings. The tests compare these strings, search hits from an in-memory
 * index, keyword lists filtered by nature, and the stop-word set.
 */
package org.ansj.analyer.lucene;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import java.util.*;

import org.ansj.library.DicLibrary;
import org.apache.lucene.analysis.*;
import org.apache.lucene.analysis.tokenattributes.*;
import org.apache.lucene.document.*;
import org.apache.lucene.index.*;
import org.apache.lucene.search.*;
import org.apache.lucene.store.ByteBuffersDirectory;
import org.junit.Test;

public class AnsjAnalyzerTest {

	private static final String TEXT = "北京大学的学生喜欢读书";

	/**
	 * Uses the reset, incrementToken, end order Lucene requires, so each token comes out as text
	 * plus offsets, such as "学生 0-2".
	 */
	private static List<String> tokens(Analyzer analyzer, String text) throws Exception {
		List<String> tokens = new ArrayList<>();
		try (TokenStream stream = analyzer.tokenStream("content", text)) {
			OffsetAttribute offset = stream.addAttribute(OffsetAttribute.class);
			stream.reset();
			while (stream.incrementToken()) {
				tokens.add(stream.getAttribute(CharTermAttribute.class) + " " + offset.startOffset() + "-" + offset.endOffset());
			}
			stream.end();
		}
		return tokens;
	}

	@Test
	public void indexWriterFindsAWordOfEachDocument() throws Exception {
		ByteBuffersDirectory directory = new ByteBuffersDirectory();
		// Closing the writer at the end of the try commits both documents before DirectoryReader
		// opens the directory.
		try (IndexWriter writer = new IndexWriter(directory, new IndexWriterConfig(new AnsjAnalyzer()))) {
			for (String text : new String[] {TEXT, "上海自来水来自海上"}) {
				writer.addDocument(List.of(new TextField("content", text, Field.Store.NO)));
			}
		}
		IndexSearcher searcher = new IndexSearcher(DirectoryReader.open(directory));
		// Document numbers follow addDocument order, so 学生 must hit the first text (0) and 自来水 the
		// second (1).
		assertEquals(0, searcher.search(new TermQuery(new Term("content", "学生")), 1).scoreDocs[0].doc);
		assertEquals(1, searcher.search(new TermQuery(new Term("content", "自来水")), 1).scoreDocs[0].doc);
	}

	@Test
	public void toGivesWordsWithOffsets() throws Exception {
		assertEquals(List.of("学生 0-2", "在 2-3", "教室 3-5", "里 5-6", "读书 6-8"), tokens(new AnsjAnalyzer("to"), "学生在教室里读书"));
	}

	@Test
	public void userKeepsAUserDictionaryWordWhole() throws Exception {
		DicLibrary.insert(DicLibrary.DEFAULT, "好用分词器");
		// 索引分词会多出 分词器
		DicLibrary.insert(DicLibrary.DEFAULT, "分词器");
		// In USER mode the longer dictionary word wins, so 好用分词器 spans 2-7 as one token.
		assertEquals(List.of("他 0-1", "在 1-2", "好用分词器 2-7", "上 7-8", "工作 8-10"), tokens(new AnsjAnalyzer("USER"), "他在好用分词器上工作"));
	}

	@Test
	public void keywordByNatureGivesNouns() {
		// With nature n only 北京大学 and 学生 remain; 的, 喜欢 and 读书 are dropped.
		assertEquals(List.of("北京大学", "学生"), AnsjAnalyzerUtils.getKeywordByNature(TEXT, new String[] {"n"}));
	}

	@Test
	public void noNaturesKeepEveryWordButTheStopWords() {
		List<String> words = List.of("北京大学", "学生", "喜欢", "读书");
		// Null and an empty array both mean no nature filter; the expected list drops only 的 from
		// the split.
		assertEquals(words, AnsjAnalyzerUtils.getKeywordByNature(TEXT, null));
		assertEquals(words, AnsjAnalyzerUtils.getKeywordByNature(TEXT, new String[0]));
	}

	@Test
	public void moreKeywordByNatureGivesWordsWithThatNature() {
		// The "more" variant with v gives the two verbs 喜欢 and 读书.
		assertEquals(List.of("喜欢", "读书"), AnsjAnalyzerUtils.getMoreKeywordByNature(TEXT, new String[] {"v"}));
	}

	@Test
	public void filterHoldsTheStopWordsFile() throws Exception {
		// The comparison is between sets, so line order and repeated lines in the file do not
		// matter; the path is relative to the working directory.
		assertEquals(new HashSet<String>(Files.readAllLines(Paths.get("library/stop.dic"))), AnsjAnalyzerUtils.getFILTER());
	}
}
