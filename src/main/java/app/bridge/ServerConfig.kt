/*
 * Holds the mutable service URLs that getQuestionInfo sends to the page.
 */
package app.bridge

object ServerConfig {
    var meetServiceUrl = "https://meetservice.example"
    var umsAuthUrl = "https://umsauth.example"
}
