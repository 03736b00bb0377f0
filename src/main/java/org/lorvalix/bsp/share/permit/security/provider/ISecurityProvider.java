/*
 * Looks up a user's base attributes as string key-value pairs by user id.
 */
package org.lorvalix.bsp.share.permit.security.provider;

import java.util.Map;

public interface ISecurityProvider {
	Map<String, String> getUserBaseAttr(String userId);
}
