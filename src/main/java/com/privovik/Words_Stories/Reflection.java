package com.privovik.Words_Stories;

/**
 * One saved story, as DatabaseHelper.getAllNotes reads it; selected is the ticked state of its
 * checkbox in the saved list.
 */
public class Reflection {
    private int id;
    private String title;
    private String date;
    private String answer;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
