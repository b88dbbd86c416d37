/*
 * Holds a url and an openExternal flag as an immutable value, with equals, hashCode and toString
 * over both. Neither field is checked, so url may be null.
 */
package com.brivivel.android.app.model.features.items;

@SuppressWarnings("all")
public abstract class $$AutoValue_WebViewItem extends WebViewItem {
    public final String url;
    public final boolean openExternal;

    public $$AutoValue_WebViewItem(
            String url,
            boolean openExternal)
    {
        this.url = url;
        this.openExternal = openExternal;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o instanceof WebViewItem) {
            WebViewItem that = (WebViewItem) o;
            return (this.url == null ? that.url() == null : this.url.equals(that.url()))
                    && (this.openExternal == that.openExternal());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // With url null and openExternal true, h is 1000003 after the first multiply. It stays
        // 1000003 after XOR with 0, wraps to -721379959 after the second multiply, and ends as
        // -721381050 after XOR with 1231.
        int h = 1;
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= openExternal ? 1231 : 1237;
        return h;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public boolean openExternal() {
        return openExternal;
    }

    @Override
    public String toString()
    {
        return "WebViewItem{"
                + "url=" + url + ", "
                + "openExternal=" + openExternal
                + "}";
    }

}
