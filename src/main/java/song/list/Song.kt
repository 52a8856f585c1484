/*
 * Holds one song's title and body text, both replaceable after construction.
 */
package song.list

class Song(var title: String, var body: String)
