/*
 * Collects a game id, an initialization listener and string options through chained setters that
 * each return this builder; build passes the builder itself to InitializationConfiguration.
 */
package com.unity3d.mediation;

import java.util.HashMap;

/**
 * Builds an InitializationConfiguration.
 */

public final class InitializationConfigurationBuilder implements InitializationConfiguration.InitializationConfigurationGameId,
        InitializationConfiguration.Build {

    public String gameId;
    public IInitializationListener listener;
    public final HashMap<String, String> options = new HashMap<>();

    public InitializationConfigurationBuilder() {}

    @Override
    public final InitializationConfiguration build() {
        return new InitializationConfiguration(this);
    }

    @Override
    public final InitializationConfiguration.Build setGameId(String gameId) {
        // A null game id is stored as an empty string.
        this.gameId = gameId != null ? gameId : "";
        return this;
    }

    @Override
    public final InitializationConfiguration.Build setInitializationListener(IInitializationListener initializationListener) {
        this.listener = initializationListener;
        return this;
    }

    @Override
    public final InitializationConfiguration.Build setOption(String key, String value) {
        // Setting the same key again replaces the earlier value.
        options.put(key, value);
        return this;
    }
}
