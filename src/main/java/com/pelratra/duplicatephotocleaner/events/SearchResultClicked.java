/*
 * Records a click's type, key and list position. The two-argument constructor fills position with
 * -1, so -1 marks a click that has no position.
 */
package com.pelratra.duplicatephotocleaner.events;

public class  SearchResultClicked {
    public static final int TYPE_SEARCH_RESULT=1;
    public static final int TYPE_DETAIL_RESULT=2;

    public int key;
    public int position;
    public int type;

    public SearchResultClicked(int type,int key){
        this(type,key,-1);
    }

    public SearchResultClicked(int type, int key, int position) {
        this.type = type;
        this.key = key;
        this.position = position;
    }
}
