/*
 * Shared integer codes: message kinds 1 to 4, then request codes built as 10000 plus n, each
 * paired with a result code of 20000 plus the same n.
 */
package com.galtedex.clothing.app;

public class Constant {

    /**Message的what*/
    public static final int MSG_LOAD_DATA = 1;
    public static final int MSG_LOAD_SUCCESS = 2;
    public static final int MSG_LOAD_FAILED = 3;


    public static final int IDENTITY_FILTERING = 4;

    private static final int API = 10000;
    private static final int API_R = 20000;

        /**
         * For example TRANSFER_DETAILS is 10003 and TRANSFER_DETAILS_RESULT is 20003.
         */
        public static final int RED_ENVELOPES_SEND = API +1;
        public static final int RED_ENVELOPES_SEND_RESULT = API_R +1;
        public static final int RED_ENVELOPES = API +2;
        public static final int RED_ENVELOPES_RESULT = API_R +2;
        public static final int TRANSFER_DETAILS = API +3;
        public static final int TRANSFER_DETAILS_RESULT = API_R +3;
}
