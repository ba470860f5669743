/*
 * An article type that adds no fields or behavior to CommonObject.
 */
package com.brabelor.library.model.learning;

import com.brabelor.library.model.common.CommonObject;

public class LearningArticleInfo extends CommonObject {
}
