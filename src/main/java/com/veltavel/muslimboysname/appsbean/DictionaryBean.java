package com.veltavel.muslimboysname.appsbean;

/**
 * One dictionary row as DBHelp reads it. favourite and history hold 1 when set.
 */
public class DictionaryBean {

	int id, favourite, history, direction;
	String word, meaning;

	public void setId(int id) {
		this.id = id;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public void setFavourite(int favourite) {
		this.favourite = favourite;
	}

	public void setHistory(int history) {
		this.history = history;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}
}
