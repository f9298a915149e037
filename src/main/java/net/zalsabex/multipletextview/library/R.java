package net.zalsabex.multipletextview.library;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int MultipleTextViewGroup_columnNum = 0;
        public static final int MultipleTextViewGroup_overspread = 1;
        public static final int MultipleTextViewGroup_textBackground = 2;
        public static final int MultipleTextViewGroup_textColor = 3;
        public static final int MultipleTextViewGroup_textLineMargin = 4;
        public static final int MultipleTextViewGroup_textPaddingBottom = 5;
        public static final int MultipleTextViewGroup_textPaddingLeft = 6;
        public static final int MultipleTextViewGroup_textPaddingRight = 7;
        public static final int MultipleTextViewGroup_textPaddingTop = 8;
        public static final int MultipleTextViewGroup_textSize = 9;
        public static final int MultipleTextViewGroup_textWordMargin = 10;
        public static final int[] MultipleTextViewGroup = new int[]{
                R.attr.columnNum,
                R.attr.overspread,
                R.attr.textBackground,
                R.attr.textColor,
                R.attr.textLineMargin,
                R.attr.textPaddingBottom,
                R.attr.textPaddingLeft,
                R.attr.textPaddingRight,
                R.attr.textPaddingTop,
                R.attr.textSize,
                R.attr.textWordMargin};

        private styleable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f10003b;

        private string() {
        }
    }

    public static final class attr {
        public static final int columnNum = 0x7f0400a2;
        public static final int overspread = 0x7f0401be;
        public static final int textBackground = 0x7f0402f5;
        public static final int textColor = 0x7f0402f6;
        public static final int textLineMargin = 0x7f0402fb;
        public static final int textPaddingBottom = 0x7f0402fd;
        public static final int textPaddingLeft = 0x7f0402fe;
        public static final int textPaddingRight = 0x7f0402ff;
        public static final int textPaddingTop = 0x7f040300;
        public static final int textSize = 0x7f040301;
        public static final int textWordMargin = 0x7f040303;

        private attr() {
        }
    }
}
