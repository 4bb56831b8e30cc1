/*
 * Turns raw message strings, found by key in a map with a fallback, into text with numbered
 * placeholders in braces. getDynamicMessage numbers each "%@" in turn, while getMessage maps every
 * "%@" to "{0}" and turns "%%" into "%".
 */
package com.sollavel.android.configuration

class ConfigurationHelper {

    fun getDynamicMessage(messages: Map<String, String>, key: String, defaultValue: String = ""): String {
        var message = messages[key] ?: defaultValue
        // "%%" is only collapsed for counting the placeholders; the returned message keeps it
        val placeholdersCount = Regex("%@").findAll(message.replace("%%", "%")).count()
        // Replaces one "%@" per pass, left to right, so "Hi %@, you owe %@" becomes "Hi {0}, you
        // owe {1}".
        for(i in 0 until placeholdersCount){
            message = message.replaceFirst("%@", "{$i}")
        }
        return message
    }

    fun getMessage(messages: Map<String, String>, key: String): String {
        return getMessage(messages, key, "")
    }

    fun getMessage(messages: Map<String, String>, key: String, defaultValue: String): String {
        val message = messages[key] ?: defaultValue
        // Every placeholder becomes "{0}", so "%@ of %@" gives "{0} of {0}".
        return message.replace("%@", "{0}").replace("%%", "%")
    }
}
