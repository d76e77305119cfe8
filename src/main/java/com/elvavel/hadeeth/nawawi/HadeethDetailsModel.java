/*
 * Holds one hadith: a title plus three Arabic and three English text parts. HadeethListFragment
 * fills it while parsing XML and HadeethListAdapter shows its title. Being Serializable lets it
 * travel to HadeethDetails as an Intent extra and to SuperAwesomeCardFragment in fragment
 * arguments.
 */
package com.elvavel.hadeeth.nawawi;

import java.io.Serializable;

public class HadeethDetailsModel implements Serializable {
    /**
     * The fields are public and also have accessors; any field stays null when its element is
     * absent from the XML.
     */
    public String title;
    public String arabicPart1;
    public String arabicPart2;
    public String arabicPart3;
    public String englishPart1;
    public String englishPart2;
    public String englishPart3;

    public HadeethDetailsModel() {
        super();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArabicPart1() {
        return arabicPart1;
    }

    public void setArabicPart1(String arabicPart1) {
        this.arabicPart1 = arabicPart1;
    }

    public String getArabicPart2() {
        return arabicPart2;
    }

    public void setArabicPart2(String arabicPart2) {
        this.arabicPart2 = arabicPart2;
    }

    public String getArabicPart3() {
        return arabicPart3;
    }

    public void setArabicPart3(String arabicPart3) {
        this.arabicPart3 = arabicPart3;
    }

    public String getEnglishPart1() {
        return englishPart1;
    }

    public void setEnglishPart1(String englishPart1) {
        this.englishPart1 = englishPart1;
    }

    public String getEnglishPart2() {
        return englishPart2;
    }

    public void setEnglishPart2(String englishPart2) {
        this.englishPart2 = englishPart2;
    }

    public String getEnglishPart3() {
        return englishPart3;
    }

    public void setEnglishPart3(String englishPart3) {
        this.englishPart3 = englishPart3;
    }
}
