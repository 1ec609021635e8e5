/*
 * Nests three levels: a root stat holding a home root path and a file stat that carries counts for
 * documents, images, music and video. Every level starts null and is filled only through setters,
 * so a reader must check each step; for example, getRootStat().getFileStat() throws
 * NullPointerException if rootStat was never set.
 */
package com.gardetia.cloud.storage.bean;

public class HomeStatusBean {

    private RootStatBean rootStat;

    public RootStatBean getRootStat() {
        return rootStat;
    }

    public void setRootStat(RootStatBean rootStat) {
        this.rootStat = rootStat;
    }

    public static class RootStatBean {

        private FileStatBean fileStat;
        private String homeRoot;

        public FileStatBean getFileStat() {
            return fileStat;
        }

        public String getHomeRoot() {
            return homeRoot;
        }

        public void setFileStat(FileStatBean fileStat) {
            this.fileStat = fileStat;
        }

        public void setHomeRoot(String homeRoot) {
            this.homeRoot = homeRoot;
        }

        public static class FileStatBean {

            /**
             * The counts are kept as strings, so they must be parsed before any arithmetic, and a
             * missing count reads as null rather than zero.
             */
            private String docFileCount;
            private String imageFileCount;
            private String musicFileCount;
            private String videoFileCount;

            public String getDocFileCount() {
                return docFileCount;
            }

            public String getImageFileCount() {
                return imageFileCount;
            }

            public String getMusicFileCount() {
                return musicFileCount;
            }

            public String getVideoFileCount() {
                return videoFileCount;
            }

            public void setDocFileCount(String docFileCount) {
                this.docFileCount = docFileCount;
            }

            public void setImageFileCount(String imageFileCount) {
                this.imageFileCount = imageFileCount;
            }

            public void setMusicFileCount(String musicFileCount) {
                this.musicFileCount = musicFileCount;
            }

            public void setVideoFileCount(String videoFileCount) {
                this.videoFileCount = videoFileCount;
            }
        }
    }
}
