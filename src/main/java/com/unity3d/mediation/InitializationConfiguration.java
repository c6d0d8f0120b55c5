/*
 * Holds the game id, the result listener and an option map taken from a builder. builder() returns
 * a staged builder whose first step offers only setGameId, so the game id is set before any
 * listener, option or build call.
 */
package com.unity3d.mediation;

import java.util.HashMap;
import java.util.Map;

/**
 * What UnityMediation.initialize needs: the game id, the listener told of the result and any
 * options. Made through builder().
 */
public final class InitializationConfiguration {
    private final String gameId;
    private final IInitializationListener initializationListener;
    private final Map<String, String> options;

    public InitializationConfiguration(InitializationConfigurationBuilder builder) {
        this.gameId = builder.gameId;
        this.initializationListener = builder.listener;
        // The options are copied, so later setOption calls on the same builder leave this
        // configuration unchanged; getOptions returns this map itself.
        this.options = new HashMap<>(builder.options);
    }

    public static InitializationConfigurationGameId builder() {
        return new InitializationConfigurationBuilder();
    }

    public String getGameId() {
        return gameId;
    }

    public IInitializationListener getInitializationListener() {
        return initializationListener;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    public interface InitializationConfigurationGameId {
        Build setGameId(String gameId);
    }

    public interface Build {
        Build setInitializationListener(IInitializationListener initializationListener);

        Build setOption(String key, String value);

        InitializationConfiguration build();
    }
}
