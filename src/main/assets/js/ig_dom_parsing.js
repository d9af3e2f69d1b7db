// Instagram post page, loaded in the paste tab's hidden WebView. Each video of the post (a carousel
// has several) is reported with its <source> children and the post's <audio> track through
// mJava.onVideoClicked(type, format, label, url); og:video stands in when the page shows none.
// The post's og:image (else the first poster) goes last, through mJava.onComplete.
(function () {
    var reported = [];
    function attr(el, name, fallback) {
        return (el && el.getAttribute(name)) || fallback;
    }
    function absolute(el) {
        var content = attr(el, 'content', '');
        return content ? new URL(content, location.href).href : '';
    }
    function add(el, url, isAudio) {
        if (!url || url.indexOf('blob:') === 0 || reported.indexOf(url) >= 0) return;
        reported.push(url);
        var type = attr(el, 'type', isAudio ? 'audio/mp4' : 'video/mp4');
        var quality = attr(el, 'data-quality', type.indexOf('audio/') === 0 ? 'audio' : 'sd');
        mJava.onVideoClicked(type, quality, attr(el, 'data-label', ''), url);
    }
    var videos = document.getElementsByTagName('video');
    var thumbnail = '';
    for (var i = 0; i < videos.length; i++) {
        thumbnail = thumbnail || videos[i].poster || '';
        if (videos[i].getAttribute('src')) add(videos[i], videos[i].src, false);
        var sources = videos[i].getElementsByTagName('source');
        for (var j = 0; j < sources.length; j++) add(sources[j], sources[j].src, false);
    }
    var tracks = document.getElementsByTagName('audio');
    for (var k = 0; k < tracks.length; k++) {
        if (tracks[k].getAttribute('src')) add(tracks[k], tracks[k].src, true);
        var parts = tracks[k].getElementsByTagName('source');
        for (var n = 0; n < parts.length; n++) add(parts[n], parts[n].src, true);
    }
    var og = document.querySelector('meta[property="og:video"]');
    if (reported.length === 0 && og) add(og, absolute(og), false);
    var image = document.querySelector('meta[property="og:image"]');
    mJava.onComplete(absolute(image) || thumbnail);
})();
