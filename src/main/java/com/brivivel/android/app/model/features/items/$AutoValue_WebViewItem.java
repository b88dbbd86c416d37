/*
 * Maps WebViewItem to and from a Jackson JSON object holding a url string and an openExternal
 * boolean. JacksonModule registers the serializer and serves a new JacksonDeserializer for
 * WebViewItem or any subtype. That deserializer is seeded with the module's current url and
 * openExternal defaults. Jackson must call resolve before deserialize so the url deserializer is
 * set; openExternal needs none because it is parsed as a primitive. deserialize starts from the
 * defaults, overwrites the keys it finds and builds an AutoValue_WebViewItem.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.type.TypeFactory;

@SuppressWarnings("all")
public abstract class $AutoValue_WebViewItem extends $$AutoValue_WebViewItem {

    public $AutoValue_WebViewItem(
            String url,
            boolean openExternal)
    {
        super(url, openExternal);
    }

    /**
     * Registers the WebViewItem serializer and a deserializer seeded with the defaults set on this
     * module.
     */
    public static final class JacksonModule extends SimpleModule {
        /**
         * Copied into each new deserializer. defaultOpenExternal stays false until set, so JSON
         * without openExternal yields false unless a default was given.
         */
        public String defaultUrl;
        public boolean defaultOpenExternal;

        public JacksonModule()
        {
            super("WebViewItem", Version.unknownVersion());
            addSerializer(WebViewItem.class, new JacksonSerializer());
            this.setDeserializers(
                    new SimpleDeserializers() {
                        @Override
                        public JsonDeserializer findBeanDeserializer(
                                JavaType type,
                                DeserializationConfig config,
                                BeanDescription beanDesc) throws JsonMappingException {
                            // isAssignableFrom also serves subtypes of WebViewItem. The defaults
                            // are copied at lookup time, so later setter calls do not change
                            // deserializers already returned.
                            if (WebViewItem.class.isAssignableFrom(type.getRawClass())) {
                                return new JacksonDeserializer()
                                        .setDefaultUrl(defaultUrl)
                                        .setDefaultOpenExternal(defaultOpenExternal);
                            }
                            // Types other than WebViewItem are left to the base
                            // SimpleDeserializers lookup.
                            return super.findBeanDeserializer(type, config, beanDesc);
                        }
                    });
        }

        /**
         * Setters return the module so defaults can be chained before registration.
         */
        public JacksonModule setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        public JacksonModule setDefaultOpenExternal(boolean defaultOpenExternal) {
            this.defaultOpenExternal = defaultOpenExternal;
            return this;
        }
    }

    static final class JacksonSerializer extends JsonSerializer<WebViewItem> {
        @Override
        public void serialize(
                WebViewItem value,
                JsonGenerator jgen,
                SerializerProvider provider) {
            // Untyped writes go through the typed path with a null TypeSerializer, which writes a
            // plain start and end object.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                WebViewItem value,
                JsonGenerator jgen,
                SerializerProvider provider,
                TypeSerializer typeSer) {
            try {
                if (typeSer != null) {
                    typeSer.writeTypePrefixForObject(value, jgen, WebViewItem.class);
                } else {
                    jgen.writeStartObject();
                }
                // Tracks the key being written, so a failure is wrapped with url or openExternal
                // as its path.
                String fieldName = null;
                try {
                    fieldName = "url";
                    jgen.writeFieldName(fieldName);
                    jgen.writeString(value.url());
                    fieldName = "openExternal";
                    jgen.writeFieldName(fieldName);
                    // Always written as a JSON true or false literal, since the accessor returns a
                    // primitive.
                    jgen.writeBoolean(value.openExternal());
                } catch (Exception e) {
                    throw JsonMappingException.wrapWithPath(e, value, fieldName);
                }
                if (typeSer != null) {
                    typeSer.writeTypeSuffixForObject(value, jgen);
                } else {
                    jgen.writeEndObject();
                }

            } catch (Throwable t) {
                // Rethrows the caught throwable unchanged without declaring it on
                // serializeWithType.
                sneakyThrow(t);
            }
        }
    }

    static final class JacksonDeserializer extends StdDeserializer<WebViewItem>
            implements ResolvableDeserializer {
        /**
         * Only url needs a resolved deserializer. It is null until resolve sets it.
         */
        public JsonDeserializer urlDeserializer;
        public String defaultUrl;
        public boolean defaultOpenExternal;

        public JacksonDeserializer() {
            super(WebViewItem.class);
        }

        /**
         * Jackson calls this after creating the deserializer and before any deserialize call. It
         * fetches the String deserializer from the context.
         */
        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            final TypeFactory factory = context.getTypeFactory();

            urlDeserializer = context.findRootValueDeserializer(
                    factory.constructType(String.class));
        }

        public JacksonDeserializer setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        public JacksonDeserializer setDefaultOpenExternal(boolean defaultOpenExternal) {
            this.defaultOpenExternal = defaultOpenExternal;
            return this;
        }

        @Override
        public WebViewItem deserialize(JsonParser parser, DeserializationContext context) {
            try {
                // Handles being called on START_OBJECT or already on the first field name.
                // Afterwards the parser is on a FIELD_NAME, or on END_OBJECT for {}.
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                    parser.nextToken();
                }
                // Defaults cover missing keys. For example, {"url":"x"} keeps openExternal at the
                // module's default.
                String url = this.defaultUrl;
                boolean openExternal = this.defaultOpenExternal;
                while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
                    final String propertyName = parser.getCurrentName();
                    try {
                        parser.nextToken();
                        if (propertyName.equals("url")) {
                            // An explicit JSON null replaces the default with the String
                            // deserializer's null value.
                            if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                                url = (String) urlDeserializer.getNullValue(context);
                            } else {
                                url = (String) urlDeserializer.deserialize(parser, context);
                            }
                        } else if (propertyName.equals("openExternal")) {
                            // StdDeserializer's _parseBooleanPrimitive turns the current token
                            // into a primitive boolean using its own rules for the context. The
                            // field therefore never holds null.
                            openExternal = _parseBooleanPrimitive(parser, context);
                        } else {
                            // Unknown keys are skipped, including any nested object or array under
                            // them.
                            parser.skipChildren();
                        }
                    } catch (Exception e) {
                        // Wraps the failure with the property being read as its path.
                        throw JsonMappingException.wrapWithPath(e, WebViewItem.class, propertyName);
                    }
                    // Moves from the value's last token to the next FIELD_NAME or to END_OBJECT.
                    parser.nextToken();
                }
                return new AutoValue_WebViewItem(
                        url,
                        openExternal);
            } catch (Throwable t) {
                sneakyThrow(t);
                // sneakyThrow always throws, so this return is never reached.
                return null;
            }
        }
    }

    /**
     * Throws t as is, while the inferred unchecked T hides any checked type from the compiler.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
