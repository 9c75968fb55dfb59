/*
 * Video entries, each built from one sample name. The private constructor derives both the picture
 * address and the video address from that name. Four static factories return fixed lists for the
 * video tab's three pages and its banner.
 */
package drama.fans.player.entity;

import java.util.Arrays;
import java.util.List;

/**
 * A video: its title, image address and video address. The static lists are the pages 热门, 人气,
 * 最新 (getHotVideos, getPopularVideos, getNewestVideos) and the banner (getBannerVideos).
 */
public class VideoModel {
    private static final String SAMPLES = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/";

    public String title;
    public String img;
    public String url;

    /**
     * For the name Sintel, img becomes the prefix plus images/Sintel.jpg and url the prefix plus
     * Sintel.mp4. Entries with any other address shape cannot be built.
     */
    private VideoModel(String title, String name) {
        this.title = title;
        this.img = SAMPLES + "images/" + name + ".jpg";
        this.url = SAMPLES + name + ".mp4";
    }

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws. Each call
     * returns new objects.
     */
    public static List<VideoModel> getHotVideos() {
        return Arrays.asList(new VideoModel("大雄兔", "BigBuckBunny"),
                new VideoModel("大象之梦", "ElephantsDream"),
                new VideoModel("辛特尔", "Sintel"),
                new VideoModel("钢铁之泪", "TearsOfSteel"));
    }

    public static List<VideoModel> getPopularVideos() {
        return Arrays.asList(new VideoModel("更大的火焰", "ForBiggerBlazes"),
                new VideoModel("更大的逃离", "ForBiggerEscapes"),
                new VideoModel("更大的乐趣", "ForBiggerFun"));
    }

    public static List<VideoModel> getNewestVideos() {
        return Arrays.asList(new VideoModel("更大的兜风", "ForBiggerJoyrides"),
                new VideoModel("更大的崩溃", "ForBiggerMeltdowns"),
                new VideoModel("越野之路", "SubaruOutbackOnStreetAndDirt"));
    }

    public static List<VideoModel> getBannerVideos() {
        return Arrays.asList(new VideoModel("试驾评测", "VolkswagenGTIReview"),
                new VideoModel("奔牛之路", "WeAreGoingOnBullrun"),
                new VideoModel("千元购车", "WhatCarCanYouGetForAGrand"));
    }
}
