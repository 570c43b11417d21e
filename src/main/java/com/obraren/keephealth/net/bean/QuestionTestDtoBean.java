/*
 * Holds one question and its four option texts, which are fixed at construction, plus the chosen
 * option, the only value that can change later. The quiz activity builds one per resource line and
 * compares option text with getCurrentlySelectedOption to re-check a saved answer.
 */
package com.obraren.keephealth.net.bean;

/**
 * 健康自测的一道题：题目、四个选项、已选的选项
 */
public class QuestionTestDtoBean {
    private String question;
    private String optionOne;
    private String optionTwo;
    private String optionThree;
    private String optionFour;
    /**
     * Null until an answer is stored.
     */
    private String currentlySelectedOption;

    public QuestionTestDtoBean(String question, String optionOne, String optionTwo, String optionThree, String optionFour) {
        this.question = question;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionOne() {
        return optionOne;
    }

    public String getOptionTwo() {
        return optionTwo;
    }

    public String getOptionThree() {
        return optionThree;
    }

    public String getOptionFour() {
        return optionFour;
    }

    public String getCurrentlySelectedOption() {
        return currentlySelectedOption;
    }

    /**
     * Stores the option's text, not its position, so two options with equal text cannot be told
     * apart.
     */
    public void setCurrentlySelectedOption(String option) {
        this.currentlySelectedOption = option;
    }
}
