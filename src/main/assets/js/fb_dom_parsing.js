// Facebook pages in the browser tab. A tap on a video (or on an overlay beside it) reports the
// video's best stream (data-quality "hd" first, else its src or first source) and its thumbnail
// (poster, else og:image) through mBrowser.onVideoClicked(url, thumb). Injected on every page
// load; the listener is added once per document.
(function () {
    if (window.__mBrowserAttached) return;
    window.__mBrowserAttached = true;
    function streamOf(video) {
        var best = '';
        var sources = video.querySelectorAll('source');
        for (var i = 0; i < sources.length; i++) {
            var quality = (sources[i].getAttribute('data-quality') || '').toLowerCase();
            if (!best || quality === 'hd') best = sources[i].src;
        }
        var own = video.currentSrc || video.src || '';
        return own && own.indexOf('blob:') !== 0 && !best ? own : best;
    }
    document.addEventListener('click', function (event) {
        var target = event.target;
        var video = target.closest ? target.closest('video') : null;
        if (!video && target.parentElement) video = target.parentElement.querySelector(':scope > video');
        if (!video) return;
        var url = streamOf(video);
        if (!url) return;
        var image = document.querySelector('meta[property="og:image"]');
        var content = image ? image.getAttribute('content') : '';
        mBrowser.onVideoClicked(url, video.poster || (content ? new URL(content, location.href).href : ''));
    }, true);
})();
