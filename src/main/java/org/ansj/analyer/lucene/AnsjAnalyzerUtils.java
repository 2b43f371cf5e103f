/*
 * Extracts keyword lists from text with Ansj segmentation, tagging each term's part of speech and
 * dropping stop words. The stop words are read once from the file named by the stopLibrary
 * property in library.properties. The static block fills FILTER and registers those words with the
 * shared STOP_RECOGNITION, which both keyword methods apply after tagging. The two methods differ
 * only in precise (ToAnalysis) versus index (IndexAnalysis) segmentation.
 */
package org.ansj.analyer.lucene;

import com.tmt.common.utils.Lists;
import com.tmt.common.utils.PropertiesLoader;
import com.tmt.common.utils.Sets;
import com.tmt.common.utils.StringUtil3;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.ansj.domain.Result;
import org.ansj.domain.Term;
import org.ansj.recognition.impl.NatureRecognition;
import org.ansj.recognition.impl.StopRecognition;
import org.ansj.splitWord.analysis.IndexAnalysis;
import org.ansj.splitWord.analysis.ToAnalysis;
import org.apache.commons.io.FileUtils;

public class AnsjAnalyzerUtils {

	private static Set<String> FILTER;

	private static StopRecognition STOP_RECOGNITION = new StopRecognition();
	
	static {
		// Runs once at class load, so the stop words are registered with STOP_RECOGNITION before
		// any keyword method here runs.
		FILTER = initFilter();
		// 停用词
		STOP_RECOGNITION.insertStopWords(Lists.newArrayList(FILTER));
	}
	public static Set<String> getFILTER() {
		return FILTER;
	}
	/**
	 * 加载停用词
	 */
	private static Set<String> initFilter() {
		PropertiesLoader propertiesLoader = new PropertiesLoader("library.properties");
		String s = propertiesLoader.getProperty("stopLibrary");
		try {
			// Each line of the file becomes one stop word, and the set merges duplicate lines; on
			// IOException the trace is printed and an empty set is returned, so no words are
			// stopped.
			List<String> values = FileUtils.readLines(FileUtils.getFile(s));
			return Sets.newHashSet(values);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return Sets.newHashSet();
		
	}
	
	public static List<String> getKeywordByNature(String content,String[] natures) {
		List<String> keys = Lists.newArrayList();
		 //分词
        Result terms = ToAnalysis.parse(content);
        //词性标注
        terms.recognition(new NatureRecognition());
        //停用词
        terms.recognition(STOP_RECOGNITION);
        for(Term term : terms) {
        		String _nature = term.getNatureStr();
        		// A null or empty natures array keeps every term left after stop-word removal;
        		// otherwise only terms whose nature string passes StringUtil3.startsWithAny
        		// against natures are kept.
        		if(natures!=null&&natures.length!=0){
        			if(StringUtil3.startsWithAny(_nature, natures)){
        				keys.add(term.getName());
        			}
        		}else{
        			keys.add(term.getName());
        		}
        }
        // Keys keep the parse order, and a word that occurs several times in content appears
        // several times.
        return keys;
	}
	/**
	 * Same tagging, stop-word removal and nature filter as getKeywordByNature, but segmented with
	 * IndexAnalysis instead of ToAnalysis.
	 */
	public static List<String> getMoreKeywordByNature(String content,String[] natures) {
		List<String> keys = Lists.newArrayList();
        //分词
        Result terms = IndexAnalysis.parse(content);
        //词性标注
        terms.recognition(new NatureRecognition());
        //停用词
        terms.recognition(STOP_RECOGNITION);
        for(Term term : terms) {
        	String _nature = term.getNatureStr();
        	if(natures!=null&&natures.length!=0){
        		if(StringUtil3.startsWithAny(_nature, natures)){
        			keys.add(term.getName());
        		}
        	}else{
        		keys.add(term.getName());
        	}
        }
        return keys;
	}
}
