/*
 * One-method injection entry that HiltCallAndroidService.inject casts its generated component to.
 */
package app.service.base;

import im.vector.app.core.services.CallAndroidService;

public interface CallServiceComponent {
    void injectCallService(CallAndroidService callService);
}
