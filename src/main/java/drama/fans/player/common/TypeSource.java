/*
 * Builds the type tab's data in memory from fixed tables. getTypeList pairs each title of one type
 * with a picture address, and getDataList takes the first entry of each type for the banner. Every
 * call builds new DataModel objects.
 */
package drama.fans.player.common;

import drama.fans.player.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The type tab's entries: the lists of the types 爱情, 剧情, 言情, 偶像, 喜剧 (0 to 4) and the banner's
 * list, which holds the first entry of each type.
 */
public class TypeSource {
    private static final String IMAGES = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/images/";
    private static final String[] PICTURES = { "BigBuckBunny", "ElephantsDream", "Sintel", "TearsOfSteel",
            "ForBiggerBlazes", "ForBiggerEscapes", "ForBiggerFun", "ForBiggerJoyrides", "ForBiggerMeltdowns",
            "SubaruOutbackOnStreetAndDirt", "VolkswagenGTIReview", "WeAreGoingOnBullrun", "WhatCarCanYouGetForAGrand" };
    private static final String[][] TITLES = {
            { "恋恋笔记本", "春日告白", "海边的约定" },
            { "长街往事", "山河故人", "归途" },
            { "月下情书", "半生缘起", "花落时节" },
            { "星光少年", "青春练习生", "闪耀舞台" },
            { "欢乐一家亲", "爆笑办公室", "糊涂侦探" } };

    /**
     * type must be 0 to 4, the rows of TITLES; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static List<DataModel> getTypeList(int type) {
        List<DataModel> list = new ArrayList<>();
        for (int i = 0; i < TITLES[type].length; i++) {
            // Type t's entries take pictures 3t, 3t+1 and 3t+2, wrapping at 13. For example, type
            // 4, entry 2 gives 14 % 13 = 1, the second picture.
            list.add(new DataModel(TITLES[type][i], IMAGES + PICTURES[(type * 3 + i) % PICTURES.length] + ".jpg"));
        }
        return list;
    }

    public static List<DataModel> getDataList() {
        List<DataModel> list = new ArrayList<>();
        for (int type = 0; type < TITLES.length; type++) {
            list.add(getTypeList(type).get(0));
        }
        return list;
    }
}
