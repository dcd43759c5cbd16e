/*
 * Holds the app's fixed lesson content as constant tables with no methods, grouped into parallel
 * arrays that share an index. There are twelve proverb lines with images and colours, thirty-nine
 * consonants with rhymes, colours and images, and ten Bangla numbers with words, colours and
 * images. An entry is found by using one index across every array of its group, so arrays in a
 * group must keep equal length and matching order.
 */
package com.telteza.sishurprothompath.content;

import com.telteza.sishurprothompath.R;

/**
 * Interface fields are implicitly public, static and final, so an implementing class reads these
 * tables by simple name; only the references are final, and array elements can still be assigned.
 */
public interface ProverbLessons {

    /**
     * Twelve lines, the same count as proverbImages and proverbColors; entry i lines up with entry
     * i of each.
     */
    String[] proverbs =    {
            "অজগর আসছে তেড়ে",
            "আমটি আমি খাব পেড়ে",
            "ইঁদুর ছানা ভয়ে মরে",
            "ঈগল পাখি পাছে ধরে",
            "উট চলেছে মুখটি তুলে",
            "ঊ-কারটি গাছে ঝোলে",
            "ঋতু ছয় থাকে বাংলায়",
            "৯-কার যেন ডিগবাজি খায়",
            "একতারাটির মধুর সুর",
            "ঐরাবতের লম্বা শুঁড়",
            "ওল খেওনা ধরবে গলা",
            "ঔষধ খেতে মিছে বলা"
    };
    /**
     * Resource names are not in numeric order: index 8 holds sar_12 and indices 9 to 11 hold sar_9
     * to sar_11, so reorder only together with proverbs.
     */
    int[] proverbImages = {
            R.drawable.sar_1,
            R.drawable.sar_2,
            R.drawable.sar_3,
            R.drawable.sar_4,
            R.drawable.sar_5,
            R.drawable.sar_6,
            R.drawable.sar_7,
            R.drawable.sar_8,
            R.drawable.sar_12,
            R.drawable.sar_9,
            R.drawable.sar_10,
            R.drawable.sar_11
    };

    /**
     * One #RRGGBB string per proverb line, twelve in all.
     */
    String[] proverbColors = {
            "#87764B",
            "#ff9800",
            "#6B4B3C",
            "#424242",
            "#7F5330",
            "#33691e",
            "#F59032",
            "#000000",
            "#DD8D1A",
            "#3A3B38",
            "#694333",
            "#d2820b"
    };
    /**
     * Thirty-nine consonants and signs, ending with ড়, ঢ় and য় and then ৎ, ং, ঃ and ঁ; entry i
     * pairs with rhymes[i], rhymeColors[i] and consonantImages[i].
     */
    String[] consonants =    {
            "ক",
            "খ",
            "গ",
            "ঘ",
            "ঙ",
            "চ",
            "ছ",
            "জ",
            "ঝ",
            "ঞ",
            "ট",
            "ঠ",
            "ড",
            "ঢ",
            "ণ",
            "ত",
            "থ",
            "দ",
            "ধ",
            "ন",
            "প",
            "ফ",
            "ব",
            "ভ",
            "ম",
            "য",
            "র",
            "ল",
            "শ",
            "ষ",
            "স",
            "হ",
            "ড়",
            "ঢ়",
            "য়",
            "ৎ",
            "ং",
            "ঃ",
            "ঁ"
    };
    /**
     * Each rhyme contains the consonant at its index: index 4 holds ঙ inside রঙ, and index 35
     * holds ৎ inside মৎস্য.
     */
    String[] rhymes = {
            "কাকাতুয়ার মাথায় ঝুঁটি",
            "খেঁকশিয়াল পালায় ছুটি",
            "গরু-বাছুর দাঁড়িয়ে আছে",
            "ঘুঘু পাখি ডাকছে গাছে",
            "রঙ দিয়ে ছবি আঁকে",
            "দাদুর চোখে চশমা থাকে",
            "ছাতা লাগে বৃষ্টি হলে",
            "জাহাজ ভাসে সাগর জলে",
            "ঝিনুক থেকে মুক্তা মেলে",
            "মিঞাও করে বিড়াল ডাকে",
            "টিয়াপাখির ঠোঁটটি লাল",
            "ঠেলাগাড়ি টানে মাল",
            "ডিমে অনেক পুষ্টি আছে",
            "ঢোল বাজালে শব্দ আসে",
            "হরিণ থাকে বনের ধারে",
            "তরমুজ খাব মজা করে",
            "থালা ভরা আছে মিঠাই",
            "দোয়াত আছে কালি নাই",
            "ধোপা ভাইয়া কাপড় কাচে",
            "নদীর ঘাটে নৌকা আছে",
            "পাখির বাসা হাওয়ায় নড়ে",
            "ফোয়ারা হতে জল পড়ে",
            "বই খাতা রাখা আছে",
            "ভালুক থাকে বনের মাঝে",
            "ময়ূর নাচে তালে তালে",
            "যব ভালো আটা হলে",
            "রাজহাঁসের লম্বা গলা",
            "লাল ফুলের বড়ো মালা",
            "শতদল ফোটে জলে",
            "ষাঁড় খুশি ঘাস পেলে",
            "সিংহ হল বনের রাজা",
            "হাতির পিঠে চড়তে মজা",
            "গাড়ি নিয়ে ঘুরি চল",
            "আষাঢ় মাসে বৃষ্টি হয়",
            "পায়রাটি দাঁড়িয়ে রয়",
            "মৎস্য থাকে নদীর জলে",
            "চিংড়ি ভাল ভাজা হলে",
            "দুঃখ দিওনা কারও মনে",
            "চাঁদ উঠেছে আকাশ পানে"
    };
    /**
     * Thirty-nine hex colours, one per rhyme; upper and lower case name the same colour.
     */
    String[] rhymeColors = {
            "#B43013",
            "#694E3D",
            "#AD2705",
            "#685A58",
            "#212121",
            "#000000",
            "#F38A32",
            "#F6F6F6",
            "#ffecb3",
            "#484844",
            "#E45C58",
            "#7B6203",
            "#D6752C",
            "#424242",
            "#7E6540",
            "#ef5350",
            "#ff8f00",
            "#5e35b1",
            "#FA4C66",
            "#3E5863",
            "#ffeb3b",
            "#62ECF7",
            "#A42420",
            "#8d6e63",
            "#0244B3",
            "#fdd835",
            "#a1887f",
            "#f48fb1",
            "#9B4765",
            "#212121",
            "#B9A183",
            "#5B514C",
            "#ECEDF1",
            "#880e4f",
            "#616161",
            "#4C6765",
            "#7B6243",
            "#fce4ec",
            "#424242"
    };

    /**
     * Ids in consonant order: banj_a to banj_z fill indices 0 to 25, banj_z_a to banj_z_f fill 26
     * to 31, and banj_z_h to banj_z_n fill 32 to 38.
     */
    int[] consonantImages = {
            R.drawable.banj_a,
            R.drawable.banj_b,
            R.drawable.banj_c,
            R.drawable.banj_d,
            R.drawable.banj_e,
            R.drawable.banj_f,
            R.drawable.banj_g,
            R.drawable.banj_h,
            R.drawable.banj_i,
            R.drawable.banj_j,
            R.drawable.banj_k,
            R.drawable.banj_l,
            R.drawable.banj_m,
            R.drawable.banj_n,
            R.drawable.banj_o,
            R.drawable.banj_p,
            R.drawable.banj_q,
            R.drawable.banj_r,
            R.drawable.banj_s,
            R.drawable.banj_t,
            R.drawable.banj_u,
            R.drawable.banj_v,
            R.drawable.banj_w,
            R.drawable.banj_x,
            R.drawable.banj_y,
            R.drawable.banj_z,
            R.drawable.banj_z_a,
            R.drawable.banj_z_b,
            R.drawable.banj_z_c,
            R.drawable.banj_z_d,
            R.drawable.banj_z_e,
            R.drawable.banj_z_f,
            R.drawable.banj_z_h,
            R.drawable.banj_z_i,
            R.drawable.banj_z_j,
            R.drawable.banj_z_k,
            R.drawable.banj_z_l,
            R.drawable.banj_z_m,
            R.drawable.banj_z_n
    };

    /**
     * Digits one to ten, where ten takes two characters; the trailing comma is legal Java and adds
     * no element, so the length stays ten.
     */
    String[] banglaDigits = {
            "১",
            "২",
            "৩",
            "৪",
            "৫",
            "৬",
            "৭",
            "৮",
            "৯",
            "১০",

    };

    /**
     * Ten colours, aligned by index with banglaDigits, numberWords and numberImages.
     */
    String[] numberColors = {
            "#e57373",
            "#ffeb3b",
            "#b71c1c",
            "#ef5350",
            "#242728",
            "#2196f3",
            "#4caf50",
            "#ff7043",
            "#3e2723",
            "#a1887f"
    };
    /**
     * Number words one to ten, so numberWords[0] names banglaDigits[0].
     */
    String[] numberWords = {
            "এক",
            "দুই",
            "তিন",
            "চার",
            "পাঁচ",
            "ছয়",
            "সাত",
            "আট",
            "নয়",
            "দশ"
    };

    /**
     * Drawable ids no_a to no_j in banglaDigits order.
     */
    int[] numberImages = {
            R.drawable.no_a,
            R.drawable.no_b,
            R.drawable.no_c,
            R.drawable.no_d,
            R.drawable.no_e,
            R.drawable.no_f,
            R.drawable.no_g,
            R.drawable.no_h,
            R.drawable.no_i,
            R.drawable.no_j

    };

    /**
     * Twelve vowel characters, with ঌ at index 7; same contents and order as vowelSymbols.
     */
    String vowels[] = {
            "অ","আ","ই","ঈ","উ","ঊ","ঋ","ঌ","এ","ঐ","ও","ঔ"
    };


    /**
     * Same ten strings as banglaDigits; the trailing comma again adds no element.
     */
    String digitSymbols[] = { "১", "২", "৩", "৪", "৫", "৬", "৭", "৮", "৯","১০", };
    /**
     * Same twelve strings as vowels, in the same order.
     */
    String vowelSymbols[] = {
     "অ","আ","ই","ঈ","উ","ঊ","ঋ","ঌ","এ","ঐ","ও","ঔ" };
}
