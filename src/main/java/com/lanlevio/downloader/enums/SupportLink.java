package com.lanlevio.downloader.enums;

import android.net.Uri;

import java.util.Locale;

/** The platforms a link can come from, told apart by the link's host. */
public enum SupportLink {
  FB("FB_Video", "Facebook", "https://m.facebook.com/", "FB"),
  IG("IG_Video", "Instagram", "https://www.instagram.com/", "IG"),
  TT("TT_Video", "Tiktok", "https://www.tiktok.com/", "TikTok"),
  TWITTER("Twitter_Video", "Twitter", "https://x.com/", "X"),
  DOUYIN("Douyin_Video", "Douyin", "https://www.douyin.com/", "Douyin"),
  NONE("Video", "None", "", "");

  private final String prefixName;
  private final String title;
  private final String url;
  private final String shortName;

  SupportLink(String prefixName, String title, String url, String shortName) {
    this.prefixName = prefixName;
    this.title = title;
    this.url = url;
    this.shortName = shortName;
  }

  public String getPrefixName() {
    return prefixName;
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  public String shortName() {
    return shortName;
  }

  public static SupportLink getLinkType(String url) {
    if (url == null) return NONE;
    String host = Uri.parse(url.trim()).getHost();
    if (host == null) return NONE;
    host = host.toLowerCase(Locale.ROOT);
    if (isHost(host, "facebook.com") || isHost(host, "fb.watch") || isHost(host, "fb.com")) return FB;
    if (isHost(host, "instagram.com")) return IG;
    if (isHost(host, "douyin.com")) return DOUYIN;
    if (isHost(host, "tiktok.com")) return TT;
    if (isHost(host, "twitter.com") || isHost(host, "x.com")) return TWITTER;
    return NONE;
  }

  private static boolean isHost(String host, String domain) {
    return host.equals(domain) || host.endsWith("." + domain);
  }

  /** Lets Kotlin import getLinkType as SupportLink.Companion.getLinkType. */
  public static final class Companion {
    private Companion() {
    }

    public static SupportLink getLinkType(String url) {
      return SupportLink.getLinkType(url);
    }
  }
}
