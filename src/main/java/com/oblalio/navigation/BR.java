/*
 * Plain int ids that binding calls use to name a variable; the values are fixed, so renumbering
 * one makes it name another variable.
 */
package com.oblalio.navigation;

/**
 * Ids of the data binding variables, as the app's DataBinderMapperImpl numbers them.
 */
public class BR {
    /**
     * Data binding's id 0 stands for every property, so a change notice with it refreshes all
     * bindings.
     */
    public static final int _all = 0;
    public static final int checked = 1;
    public static final int descColor = 2;
    public static final int detail = 3;
    public static final int goneImage = 4;
    public static final int goneRight = 5;
    public static final int icon = 6;
    public static final int imgRs = 7;
    public static final int isGone = 8;
    public static final int lineColor = 9;
    public static final int loadMoreState = 10;
    public static final int onClickBack = 11;
    public static final int onClickCancel = 12;
    public static final int onClickClose = 13;
    public static final int onClickConfirm = 14;
    public static final int onClickGotoComment = 15;
    public static final int onClickJump = 16;
    public static final int onItemClickListener = 17;
    public static final int page = 18;
    public static final int position = 19;
    public static final int title = 20;
    public static final int titleColor = 21;
    public static final int url = 22;
    public static final int viewModel = 23;
    /**
     * item and vm fall outside the alphabetical run, after viewModel, with ids 24 and 25.
     */
    public static final int item = 24;
    public static final int vm = 25;
}
