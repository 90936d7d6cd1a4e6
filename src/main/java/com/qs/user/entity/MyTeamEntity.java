package com.qs.user.entity;

/**
 * Payload type of a request that nothing sends yet.
 */
public class MyTeamEntity {
}
