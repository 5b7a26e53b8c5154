/* Plain stand-in for the ad SDK instance. */
package com.applovin.impl.sdk;

public class o {
}
