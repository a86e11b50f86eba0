// Stands for Facebook share's ShareLinkContent (plain): a link to share; nothing shares it, so the link is not kept.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {
    private ShareLinkContent() {
    }

    public static final class Builder {
        public Builder setContentUrl(Uri contentUrl) {
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent();
        }
    }
}
