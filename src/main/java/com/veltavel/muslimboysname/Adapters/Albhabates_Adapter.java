package com.veltavel.muslimboysname.Adapters;

import java.util.ArrayList;

/**
 * Static letters and lists shared by the screens and DBHelp. The alphabet lists feed the letter
 * screens, and a tapped position indexes the same array. The lists are filled by DBHelp.
 */
public class Albhabates_Adapter {

	public static String[] english_alphabates = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
			"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

	public static String[] urdu_alphabates = {"ا", "آ", "ب", "پ", "ت", "ٹ", "ث", "ج", "چ", "ح",
			"خ", "د", "ڈ", "ذ", "ر", "ڑ", "ز", "ژ", "س", "ش", "ص", "ض", "ط", "ظ", "ع", "غ", "ف",
			"ق", "ک", "گ", "ل", "م", "ن", "و", "ہ", "ی"};

	public static ArrayList<String> all_words = new ArrayList<String>();
	public static ArrayList<String> all_words_urdu = new ArrayList<String>();
	public static ArrayList<String> my_noteslist = new ArrayList<String>();
}
