package com.mopub.common;

/**
 * Stand-in for the MoPub ad SDK, an ad service that is not rebuilt here: told when the SDK has
 * initialised.
 */
public interface SdkInitializationListener {

	void onInitializationFinished();
}
