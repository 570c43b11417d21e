package com.kwad.sdk.core.response.model;

/**
 * Stand-in for the Kuaishou ad SDK's description of a loaded ad. No ad is loaded here.
 */
public class AdInfo {
}
