package parser

import java.lang.reflect.Type

/** The "encrypt" replies: the code names no cipher, so they are read as plain JSON like ResponseParser. */
class EncryptResponseParser<T>(type: Type) : ResponseParser<T>(type)
