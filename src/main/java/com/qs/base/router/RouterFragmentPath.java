/*
 * Defines route path strings for fragments, one nested class per area, most built from a private
 * prefix plus a screen segment; for example, User.PAGER_ME is "/fragmentUser/Me".
 */
package com.qs.base.router;

public class RouterFragmentPath {

    public static class Main {
        private static final String MAIN = "/fragmentMain";
        //Main
        public static final String PAGER_MAIN = MAIN + "/Main";
    }

    public static class User {
        private static final String USER = "/fragmentUser";
        //Me
        public static final String PAGER_ME = USER + "/Me";
    }

    /**
     * Home holds the most fragment paths, all under "/fragmentHome", such as
     * "/fragmentHome/VideoList" for PAGER_VIDEO.
     */
    public static class Home {
        private static final String HOME = "/fragmentHome";
        //Attention
        public static final String PAGER_ATTENTION = HOME + "/Attention";
        //Recommend
        public static final String PAGER_RECOMMEND = HOME + "/Recommend";
        //Type
        public static final String PAGER_TYPE = HOME + "/Type";
        //Home
        public static final String PAGER_HOME = HOME + "/Home";
        //CommCommect 评论列表
        public static final String PAGER_COMMCOMMECT = HOME + "/CommCommect";
        //CommDetails 主界面的详情
        public static final String PAGER_COMMDETAILS = HOME + "/CommDetails";
        //CommVideo  video详情页
        public static final String PAGER_COMMVIDEO = HOME + "/CommVideo";
        //VideoList  video列表
        public static final String PAGER_VIDEO= HOME + "/VideoList";
    }

    /**
     * No prefix constant here: TYPE is the bare one-segment path "/fragmentType".
     */
    public static class Type {
        //Type
        public static final String TYPE = "/fragmentType";
    }

    public static class Msg {

        private static final String MSG = "/fragmentMsg";
        /**
         * Carries an extra "msg" segment, resolving to "/fragmentMsg/msg/Msg".
         */
        public static final String PAGER_MSG = MSG + "/msg/Msg";
    }

    public static class Work {
        private static final String WORK = "/fragmentWork";
        //Work
        public static final String PAGER_WORK = WORK + "/Work";
    }

    public static class Map {

        /**
         * This field shares the class's name Map. Java resolves Map in an expression to the
         * variable before the type, so the path below reads "/fragmentMap/Location".
         */
        private static final String Map = "/fragmentMap";
        public static final String PAGER_MAP_LOCATION = Map + "/Location";
    }

    public static class Spoken {

        /**
         * Unlike the other groups here, its prefix lacks "fragment", giving "/spoken/SpokenList".
         */
        private static final String Spoken = "/spoken";
        public static final String PAGER_SPOKEN_LIST = Spoken + "/SpokenList";
    }
}
