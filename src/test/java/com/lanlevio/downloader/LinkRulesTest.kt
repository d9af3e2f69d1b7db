/*
 * Checks the rules behind link handling that need no network: how FBUtil and TWUtil read crawled
 * download pages, the order LinkModel sorts options in, and how SupportLink.getLinkType maps a
 * URL's host to a platform. Each test feeds fixed HTML or strings and compares the parsed or
 * sorted result with the expected one.
 */
package com.lanlevio.downloader

import com.lanlevio.downloader.common.FBUtil
import com.lanlevio.downloader.common.TWUtil
import com.lanlevio.downloader.data.model.LinkModel
import com.lanlevio.downloader.enums.SupportLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** Issue 6: the crawled pages' readers, the options' order and the link's platform. */
@RunWith(HostRunner::class)
class LinkRulesTest {

    @Test
    fun fbUtilReadsTheDownloadPage() {
        val page = """<div><img class="lib-img-show big" src="https://cdn.example/t.jpg">
            <a id="sdlink" href='https://cdn.example/s.mp4'>SD</a><a class="btn" id="hdlink" href="https://cdn.example/h.mp4?a=1&amp;b=2">HD</a></div>"""
        // The thumbnail comes from the img with class lib-img-show, and the HD and SD links come
        // from the hdlink and sdlink anchors, with &amp; in the href decoded.
        assertEquals("https://cdn.example/t.jpg", FBUtil.getThumbnail(page))
        assertEquals("https://cdn.example/h.mp4?a=1&b=2", FBUtil.getFbLink(page, true))
        assertEquals("https://cdn.example/s.mp4", FBUtil.getFbLink(page, false))
        val noVideo = """<img class="logo" src="l.png"><div class="alert">No video found.</div>"""
        // A page without those elements gives null, even though it has another image.
        assertNull(FBUtil.getThumbnail(noVideo))
        assertNull(FBUtil.getFbLink(noVideo, true))
    }

    @Test
    fun twUtilReadsTheDownloadPage() {
        val page = """<img class="tw-thumb" src="https://cdn.example/t.jpg"><p class="tw-title">Bob &amp; Al</p>
            <a class="tw-link" data-format="hd" data-quality="720p" data-type="mp4" href="https://cdn.example/h.mp4">720p</a>
            <a class="other" href="https://example.com/">ad</a>
            <a class="tw-link" data-format="sd" data-quality="360p" href="https://cdn.example/s.mp4">360p</a>"""
        // The title's &amp; is decoded, and only tw-link anchors become links. The format is
        // upper-cased, and the second link's type is mp4 although its anchor has no data-type.
        val info = TWUtil.fetch(page)!!
        assertEquals("Bob & Al", info.title)
        assertEquals("https://cdn.example/t.jpg", info.thumbnail)
        assertEquals(listOf(LinkModel("https://cdn.example/h.mp4", "HD", "mp4", label = "720p"),
            LinkModel("https://cdn.example/s.mp4", "SD", "mp4", label = "360p")), info.links)
        // A page without any tw-link anchor gives null, not an empty result.
        assertNull(TWUtil.fetch("""<p class="tw-error">This tweet has no video.</p>"""))
    }

    @Test
    fun linkModelsSortBestFirst() {
        val audio = LinkModel("a", null, "audio/mp4")
        val sd = LinkModel("s", "sd", "mp4")
        val hd = LinkModel("h", "HD", "mp4")
        // HD sorts before sd whatever their case, and audio with no quality comes last.
        assertEquals(listOf(hd, sd, audio), listOf(audio, sd, hd).sorted())
        val p360 = LinkModel("3", "sd", "mp4", label = "360p")
        val p720 = LinkModel("7", "hd", "mp4", label = "720p")
        val p1080 = LinkModel("1", "hd", "mp4", label = "1080p")
        // Among labelled links the higher resolution comes first. The hd link without a label
        // sorts after every labelled one, even sd 360p.
        assertEquals(listOf(p1080, p720, p360, hd), listOf(hd, p360, p1080, p720).sorted())
    }

    @Test
    fun linkTypeFollowsTheHost() {
        val types = mapOf(
            "https://www.facebook.com/watch/?v=55" to SupportLink.FB,
            "https://m.facebook.com/story.php?story_fbid=1" to SupportLink.FB,
            "https://fb.watch/abc/" to SupportLink.FB,
            "https://www.instagram.com/p/Cq1/" to SupportLink.IG,
            "https://vm.tiktok.com/ZM1/" to SupportLink.TT,
            "https://v.douyin.com/iR1/" to SupportLink.DOUYIN,
            "https://twitter.com/bob/status/42" to SupportLink.TWITTER,
            " https://x.com/bob/status/42" to SupportLink.TWITTER,
            "https://notfacebook.com/watch" to SupportLink.NONE,
            "https://box.com/x" to SupportLink.NONE,
            "not a link" to SupportLink.NONE,
        )
        // A leading space is tolerated and subdomains count, but notfacebook.com maps to NONE, so
        // a host that merely ends with a platform's name does not match it.
        assertEquals(types, types.mapValues { SupportLink.getLinkType(it.key) })
    }
}
