package com.blankj.swipepanel;

public final class R {
  private R() {}

  public static final class attr {
    public static final int bottomDrawable = 0x7f0400b8;

    public static final int bottomEdgeSize = 0x7f0400b9;

    public static final int bottomSwipeColor = 0x7f0400bd;

    public static final int isBottomCenter = 0x7f0402a4;

    public static final int isBottomEnabled = 0x7f0402a5;

    public static final int isLeftCenter = 0x7f0402a7;

    public static final int isLeftEnabled = 0x7f0402a8;

    public static final int isRightCenter = 0x7f0402ab;

    public static final int isRightEnabled = 0x7f0402ac;

    public static final int isTopCenter = 0x7f0402ad;

    public static final int isTopEnabled = 0x7f0402ae;

    public static final int leftDrawable = 0x7f040325;

    public static final int leftEdgeSize = 0x7f040326;

    public static final int leftSwipeColor = 0x7f040328;

    public static final int rightDrawable = 0x7f040607;

    public static final int rightEdgeSize = 0x7f040608;

    public static final int rightSwipeColor = 0x7f040609;

    public static final int topDrawable = 0x7f04087c;

    public static final int topEdgeSize = 0x7f04087d;

    public static final int topSwipeColor = 0x7f04087e;

    private attr() {}
  }

  public static final class styleable {
    public static final int SwipePanel_bottomDrawable = 0;

    public static final int SwipePanel_bottomEdgeSize = 1;

    public static final int SwipePanel_bottomSwipeColor = 2;

    public static final int SwipePanel_isBottomCenter = 3;

    public static final int SwipePanel_isBottomEnabled = 4;

    public static final int SwipePanel_isLeftCenter = 5;

    public static final int SwipePanel_isLeftEnabled = 6;

    public static final int SwipePanel_isRightCenter = 7;

    public static final int SwipePanel_isRightEnabled = 8;

    public static final int SwipePanel_isTopCenter = 9;

    public static final int SwipePanel_isTopEnabled = 10;

    public static final int SwipePanel_leftDrawable = 11;

    public static final int SwipePanel_leftEdgeSize = 12;

    public static final int SwipePanel_leftSwipeColor = 13;

    public static final int SwipePanel_rightDrawable = 14;

    public static final int SwipePanel_rightEdgeSize = 15;

    public static final int SwipePanel_rightSwipeColor = 16;

    public static final int SwipePanel_topDrawable = 17;

    public static final int SwipePanel_topEdgeSize = 18;

    public static final int SwipePanel_topSwipeColor = 19;

    public static final int[] SwipePanel = {
      0x7f0400b8, 0x7f0400b9, 0x7f0400bd, 0x7f0402a4, 
      0x7f0402a5, 0x7f0402a7, 0x7f0402a8, 0x7f0402ab, 
      0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f040325, 
      0x7f040326, 0x7f040328, 0x7f040607, 0x7f040608, 
      0x7f040609, 0x7f04087c, 0x7f04087d, 0x7f04087e
    };

    private styleable() {}
  }
}
