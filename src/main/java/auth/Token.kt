package auth

import api.ApiClient

/** The access token of a session with the client that sends it to its homeserver. */
class Token(val accessToken: String, val apiClient: ApiClient)
