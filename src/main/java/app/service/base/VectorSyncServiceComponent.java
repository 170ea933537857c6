/*
 * One-method injection entry that HiltVectorSyncService.injectService casts its generated
 * component to.
 */
package app.service.base;

import im.vector.app.core.services.VectorSyncAndroidService;

public interface VectorSyncServiceComponent {
    void injectSyncService(VectorSyncAndroidService vectorSyncAndroidService);
}
