/*
 * Anything the monitor can request, identified only by its integer id.
 */
package unnamed;

/**
 * 可申请的权限
 */
public interface PermissionItem {

    int getId();
}
