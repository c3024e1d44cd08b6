package jp.syronor.sendmail;

public final class R {
    public static final class string {
            public static final int sm_dialog_body    = 0x7f04002b;
            public static final int sm_dialog_title   = 0x7f04002c;
            public static final int sm_button_inquiry = 0x7f04002d;
            public static final int sm_button_faq     = 0x7f04002e;
            public static final int sm_button_cancel  = 0x7f04002f;
            public static final int sm_mail_body      = 0x7f040030;
            public static final int sm_faq_url        = 0x7f040031;
    }
}
