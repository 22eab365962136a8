/*
 * Lists the three image effects: sharpen, blur and overlap.
 */
package app.effect;

public enum ImageEffect {
    Sharpen, //锐化
    Vague,   //模糊
    Overlap  //相叠
}
