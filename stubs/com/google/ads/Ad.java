// Stand-in for the AdMob SDK's Ad, which cannot be had here.
package com.google.ads;

public interface Ad {
}
