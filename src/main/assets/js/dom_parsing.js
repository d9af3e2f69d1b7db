// Facebook post page, loaded in the paste tab's hidden WebView. Reports every <video>/<source> and
// <audio> stream (data-quality, data-label) through mJava.onVideoClicked(type, format, label, url),
// og:video when there is none, then the thumbnail (og:image, else the poster) through mJava.onComplete.
(function () {
    var seen = {};
    var count = 0;
    function meta(name) {
        var m = document.querySelector('meta[property="' + name + '"]');
        var content = m ? (m.getAttribute('content') || '') : '';
        return content ? new URL(content, location.href).href : '';
    }
    function report(el, url, audio) {
        if (!url || url.indexOf('blob:') === 0 || seen[url]) return;
        seen[url] = true;
        count++;
        var type = el.getAttribute('type') || (audio ? 'audio/mp4' : 'video/mp4');
        var format = el.getAttribute('data-quality') || (type.indexOf('audio/') === 0 ? 'audio' : 'sd');
        mJava.onVideoClicked(type, format, el.getAttribute('data-label') || '', url);
    }
    var poster = '';
    document.querySelectorAll('video, audio').forEach(function (media) {
        var audio = media.tagName.toLowerCase() === 'audio';
        if (!audio && !poster) poster = media.poster || '';
        if (media.getAttribute('src')) report(media, media.src, audio);
        media.querySelectorAll('source').forEach(function (source) {
            report(source, source.src, audio);
        });
    });
    var ogVideo = document.querySelector('meta[property="og:video"]');
    if (count === 0 && ogVideo) report(ogVideo, meta('og:video'), false);
    mJava.onComplete(meta('og:image') || poster);
})();
