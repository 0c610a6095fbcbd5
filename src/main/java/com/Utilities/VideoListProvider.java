/*
 * Builds the fixed channel catalogue as an ordered list of title and stream-URL pairs. The list
 * position is the key shared across screens: the list adapter passes a row's position to the
 * player activity, which calls getVideoList again and reads the same position. Both sides rely on
 * every call yielding the same entries in the same order.
 */
package com.Utilities;

import com.Objects.Video;

import java.util.ArrayList;

public class VideoListProvider {
    public static ArrayList<Video> getVideoList() {
        // A new list is built on every call, so a caller can keep or change its copy without
        // affecting other callers; all sixteen entries are rebuilt each time.
        ArrayList<Video> videoList = new ArrayList<>();

        // This is index 0, and later entries follow in the order added, so inserting, removing or
        // reordering one shifts the index of every entry after it.
        videoList.add(new Video("このアプリケーションの5つ星で投票してください、あなたはより多くのチャンネルを受け取るでしょう。", "http://203.0.113.34:1935/live/cs27.stream/playlist.m3u8"));

        videoList.add(new Video("BS 日本映画", "http://203.0.113.34:1935/live/cs19.stream/play.m3u8"));

        videoList.add(new Video("BS 衛星劇場", "http://203.0.113.34:1935/live/cs11.stream/play.m3u8"));

        videoList.add(new Video("CGNTV 日本", "http://cgntv-glive.ofsdelivery.net/live/_definst_/cgntv_jp/playlist.m3u8"));

        videoList.add(new Video("Japanet Channel DX", "http://bcsecurelivehls-i.akamaihd.net/hls/live/265320/5043843989001/140130JTDX/index_600.m3u8"));


        videoList.add(new Video("History Channel (日本)", "http://203.0.113.34:1935/live/cs14.stream/play.m3u8"));

        videoList.add(new Video("news24", "http://n24-cdn-live.ntv.co.jp/ch01/Low.m3u8"));

        videoList.add(new Video("ㄈnews24日テレㄈ", "http://n24-cdn-live-b.ntv.co.jp/ch01/High.m3u8"));

        videoList.add(new Video("海外日本QVC Japan", "http://cdn-live1.qvc.jp/iPhone/800/800.m3u8"));

        videoList.add(new Video("日本频道 日本购物1", "http://stream1.shopch.jp/HLS/out1/prog_index.m3u8"));

        videoList.add(new Video("TV Asahi", "http://203.0.113.34:1935/live/cs19.stream/playlist.m3u8"));

        videoList.add(new Video("NHK WORLD HD", "https://nhkworld.webcdn.stream.ne.jp/www11/nhkworld-tv/global/263941/live_high2_s.m3u8"));

        videoList.add(new Video("JAPAN MOVIE", "http://203.0.113.34:1935/live/cs19.stream/play.m3u8"));

        // Titles and URLs repeat across entries, so only the position tells rows apart.
        videoList.add(new Video("History Channel (日本)", "http://203.0.113.34:1935/live/cs14.stream/play.m3u8"));

        videoList.add(new Video("Family Gekijo", "http://203.0.113.34:1935/live/cs11.stream/playlist.m3u8"));

        videoList.add(new Video("Wowow Cinefil", "http://203.0.113.34:1935/live/cs27.stream/playlist.m3u8"));

        return videoList;
    }
}
