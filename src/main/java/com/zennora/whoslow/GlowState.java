package com.zennora.whoslow;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static and shared: the attack hook adds entries, and only the two glow hooks ever remove them.
 */
public class GlowState {
    // Players attacked by the local player, mapped to the time of the last hit in ms.
    public static final Map<UUID, Long> ATTACKED_PLAYERS = new ConcurrentHashMap<>();
}
