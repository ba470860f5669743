// Stand-in for the Hyphenate chat SDK's HanziToPinyin (com.hyphenate.util), which no registry
// serves: splits a string into tokens and gives Chinese characters their upper-case pinyin, using
// the platform's ICU Han-Latin transliteration.
package com.hyphenate.util;

import android.icu.text.Transliterator;

import java.util.ArrayList;

public class HanziToPinyin {
    private static HanziToPinyin instance;
    private Transliterator transliterator;

    public static synchronized HanziToPinyin getInstance() {
        if (instance == null) {
            instance = new HanziToPinyin();
        }
        return instance;
    }

    private synchronized String toPinyin(String han) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Any-Upper");
        }
        return transliterator.transliterate(han).trim();
    }

    /**
     * Each Chinese character becomes its own PINYIN token; runs of other letters or digits become
     * one LATIN token; anything else becomes an UNKNOWN token with the character as its target.
     */
    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null || input.length() == 0) {
            return tokens;
        }
        StringBuilder latin = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c < 0x80 && Character.isLetterOrDigit(c)) {
                latin.append(c);
                continue;
            }
            if (latin.length() > 0) {
                tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
                latin.setLength(0);
            }
            if (Character.isWhitespace(c)) {
                continue;
            }
            String source = String.valueOf(c);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                String pinyin = toPinyin(source);
                if (pinyin.length() > 0 && !pinyin.equals(source)) {
                    tokens.add(new Token(Token.PINYIN, source, pinyin));
                    continue;
                }
            }
            tokens.add(new Token(Token.UNKNOWN, source, source));
        }
        if (latin.length() > 0) {
            tokens.add(new Token(Token.LATIN, latin.toString(), latin.toString()));
        }
        return tokens;
    }

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public int type;
        public String source;
        public String target;

        public Token() {
        }

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }
}
