package lib.net;

import retrofit2.Converter;

/**
 * Converts no type of its own: every body and parameter type is declined, so Retrofit's built-in
 * converters (ResponseBody) and the Gson factory added after it handle them.
 */
public class NetConverterFactory extends Converter.Factory {
}
