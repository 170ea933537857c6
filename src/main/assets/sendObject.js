// Installed in the homeserver's fallback login and registration pages: they call window.matrixLogin.onLogin
// and window.matrixRegistration.onRegistered with the new account's credentials, which go back to the app
// as a js: url that the app reads and does not load.
(function() {
    var sendObjectMessage = function(parameters) {
        window.location = 'js:' + encodeURIComponent(JSON.stringify(parameters));
    };
    window.matrixLogin = window.matrixLogin || {};
    window.matrixLogin.onLogin = function(response) {
        sendObjectMessage({'action': 'onLogin', 'credentials': response});
    };
    window.matrixRegistration = window.matrixRegistration || {};
    window.matrixRegistration.onRegistered = function(homeserverUrl, userId, accessToken) {
        sendObjectMessage({'action': 'onRegistered', 'credentials': {'home_server': homeserverUrl, 'user_id': userId, 'access_token': accessToken}});
    };
})();
