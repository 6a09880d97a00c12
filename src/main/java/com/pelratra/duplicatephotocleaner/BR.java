package com.pelratra.duplicatephotocleaner;

/**
 * Ids of the bindable variables that the layouts declare; setVariable takes these.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int self = 2;
    public static final int position = 3;
    public static final int key = 4;
}
