/*
 * Static holder shared across the app with no instances involved. The five lists are public fields
 * used directly, while id and the six strings each have a static getter and setter.
 */
package com.veltavel.muslimboysname.Adapters;

import java.util.ArrayList;

public class MyData {

	/**
	 * Each list is created once when the class loads, so entries added by any caller stay visible
	 * to every other caller until they are removed.
	 */
	public static ArrayList<String> engword = new ArrayList<String>();
	public static ArrayList<String> urduwords = new ArrayList<String>();
	public static ArrayList<String> engmeaning = new ArrayList<String>();
	public static ArrayList<String> urdmeaning = new ArrayList<String>();
	public static ArrayList<String> favourite = new ArrayList<String>();

	/**
	 * These hold one current value each: a setter overwrites the previous value, and until the
	 * first set the getters return null for the strings and 0 for id.
	 */
	public static int id;
	public static String word, meaning, urdu, urdumeaning, name, meanings;

	public static String getName() {
		return name;
	}

	public static void setName(String name) {
		MyData.name = name;
	}

	public static String getUrdu() {
		return urdu;
	}

	public static void setUrdu(String urdu) {
		MyData.urdu = urdu;
	}

	public static String getMeanings() {
		return meanings;
	}

	public static void setMeanings(String meanings) {
		MyData.meanings = meanings;
	}

	public static String getUrdumeaning() {
		return urdumeaning;
	}

	public static void setUrdumeaning(String urdumeaning) {
		MyData.urdumeaning = urdumeaning;
	}

	public static String getMeaning() {
		return meaning;
	}

	public static int getId() {
		return id;
	}

	public static String getWord() {
		return word;
	}

	public static void setWord(String word) {
		MyData.word = word;
	}

	public static void setMeaning(String meaning) {
		MyData.meaning = meaning;
	}

	public static void setId(int id) {
		MyData.id = id;
	}

}
